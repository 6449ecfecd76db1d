/*
 * Groups one month's holidays under a month name, as a parent row of the expandable list. The
 * library reads the child list to build the rows under that header.
 */
package com.tt.schoolmessenger.holidays;

import com.bignerdranch.expandablerecyclerview.Model.ParentObject;

import java.util.List;

public class HolidayParent implements ParentObject {
    List<Object> holidays_list;
    String month;

    @Override
    public List<Object> getChildObjectList() {
        return holidays_list;
    }

    @Override
    public void setChildObjectList(List<Object> list) {
        this.holidays_list = list;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
