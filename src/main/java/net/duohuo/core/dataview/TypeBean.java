package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * A list row's bean as the adapter stores it.
 */
public class TypeBean {

    public Object data;

    public TypeBean(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    /** Parses a JSON array text into one TypeBean per element, each element parsed as itemClass. */
    public static List parseList(String json, Class<?> itemClass) {
        List<TypeBean> list = new ArrayList<>();
        for (Object o : JSON.parseArray(json, itemClass)) {
            list.add(new TypeBean(o));
        }
        return list;
    }
}
