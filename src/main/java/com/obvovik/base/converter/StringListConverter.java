/*
 * Converts a list of strings to a JSON text and back through JsonData, mapping null to an empty
 * value on both sides.
 */
package com.obvovik.base.converter;

import com.srain.cube.request.JsonData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StringListConverter implements Serializable {

    public String fromStringList(List<String> strings) {
        // A null list is stored as "" rather than as a JSON null.
        if (strings == null) {
            return "";
        }
        JsonData data = JsonData.create(strings);
        return data.toString();
    }

    public List<String> toStringList(String strings) {
        // A null string yields a new empty list, so callers never receive null.
        if (strings == null) {
            return new ArrayList<>();
        }
        JsonData data = JsonData.create(strings);
        return data.asList();
    }
}
