/*
 * Helpers that bind string data to a Spinner, and that find or select a value by its position in a
 * list.
 */
package com.raldabex.ui;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

public class UiUtil {

    /**
     *  初始化spinner
     * @param spinner
     * @param data
     */
    public static void spinnercreateAdapter(Context context,Spinner spinner, String[] data){
        //新建一个适配器
        ArrayAdapter arrayAdapter = new ArrayAdapter(context,R.layout.sp,data);
        //设置弹开列表的资源
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //绑定适配器
        spinner.setAdapter(arrayAdapter);
    }

    /**
     *  初始化spinner
     * @param spinner
     * @param data
     */
    public static void spinnercreateAdapter(Context context, Spinner spinner, List<String> data){
        //新建一个适配器
        ArrayAdapter arrayAdapter = new ArrayAdapter(context,R.layout.sp,data);
        //设置弹开列表的资源
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //绑定适配器
        spinner.setAdapter(arrayAdapter);
    }

    /**
     * Returns the first position whose entry equals value, or -1 when the list is null, empty or
     * lacks it; for example ["a","b"] with "b" gives 1.
     */
    public static int findListIndex(List<String> data , String value){
        int index = -1;
        if (data != null && !data.isEmpty()) {
            index = data.indexOf(value);
        }
        return index;
    }

    /**
     * Selects the matching position on spr; when the list is null or empty or the value is absent,
     * the current selection is left unchanged.
     */
    public static void setSp(List<String> data , String value,Spinner spr){
        int index = -1;
        if (data != null && !data.isEmpty()) {
            index = data.indexOf(value);
            if (index != -1){
                spr.setSelection(index);
            }
        }
    }
}
