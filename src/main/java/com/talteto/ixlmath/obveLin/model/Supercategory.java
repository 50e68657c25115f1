/*
 * A named group of categories inside a grade. getSupercategoryComponents turns it into a flat list
 * with a header first and the categories after it.
 */
package com.talteto.ixlmath.obveLin.model;

import java.util.ArrayList;
import java.util.List;

public class Supercategory {
    private long nodeId;
    private String name;
    private int order;
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public List<TreeComponent> getSupercategoryComponents() {
        // The list is a copy, but the Category objects are shared, so setOrder changes each
        // category's own order. For a supercategory of order 2 with 3 categories, the result has 4
        // items, the header first, and every order is 2.
        List<TreeComponent> components = new ArrayList<>(categories);
        for (TreeComponent component : components) {
            component.setOrder(order);
        }
        SupercategoryHeader header = new SupercategoryHeader(name, order, nodeId);
        components.add(0, header);
        return components;
    }

    public long getSupercategoryId() {
        return nodeId;
    }
}
