/*
 * Abstract loader for T that combines BaseLoader with the Loadable interface and adds no members.
 */
package app.base2;

import loader.BaseLoader;
import loader.Loadable;

public abstract class LoadableLoader<T> extends BaseLoader<T> implements Loadable<T>{
}
