/*
 * Event describing a chosen country: name and code are final and set by both constructors, while
 * nationalFlag and abbr stay null unless the four-argument constructor is used. Both country-code
 * views close their picker when one arrives.
 */
package com.obvovik.app.event.countrycode;

import com.obvovik.base.event.BaseEvent;

public class CountryCodeEvent extends BaseEvent {

    public final String name;
    public final String code;
    public String nationalFlag;
    public String abbr;


    public CountryCodeEvent(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public CountryCodeEvent(String nationalFlag, String name, String code, String abbr) {
        this.nationalFlag = nationalFlag;
        this.name = name;
        this.code = code;
        this.abbr = abbr;
    }
}
