package app.base;

/** 标记接口，无方法定义。 */
public interface ConfigMarker {
}
