/*
 * Field-free marker event whose type alone is the signal; CountryCodeTextView opens its country
 * picker whenever it receives one.
 */
package com.obvovik.app.event.countrycode;

import com.obvovik.base.event.BaseEvent;

public class CountryCodeClickEvent extends BaseEvent {
}
