/*
 * Stores an ArrayList as a single JSON text value and reads it back, using Gson in both
 * directions.
 */
package com.wb.qmpt.db;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ListConverter implements PropertyConverter<ArrayList,String> {
    @Override
    public ArrayList convertToEntityProperty(String databaseValue) {
        Gson gson = new Gson();
        // With a raw ArrayList as the target, Gson uses its default element types, so numbers come
        // back as Double.
        return gson.fromJson(databaseValue,ArrayList.class);
    }

    @Override
    public String convertToDatabaseValue(ArrayList entityProperty) {
        Gson gson = new Gson();
        return gson.toJson(entityProperty);
    }
}
