package com.talteto.ixlmath.obveLin.model;

/**
 * Base Type for all hierarchical components of a grade tree.
 */
public interface TreeComponent extends ColorableItem {

    @Override
    boolean containsSkill(Skill skill);

    @Override
    int getColor();

    @Override
    long getId();

    String getName();

    /**
     * Settable so a supercategory can give its members one shared order.
     */
    int getOrder();

    @Override
    void setColor(int skillTreeColor);

    void setOrder(int order);
}
