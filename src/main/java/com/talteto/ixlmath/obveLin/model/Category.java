/*
 * Category node of a grade's skill tree. It holds its letter, name, icon URLs, color, order and
 * skill list, plus a back-link to its Grade, from which getSubject derives the subject.
 * ObveLin.setupCategory sets that grade link while it indexes the tree, and it also points each
 * listed skill back at this category.
 */
package com.talteto.ixlmath.obveLin.model;

import java.util.List;

public class Category implements TreeComponent {
    private long nodeId;

    // the letter used to designate this category
    private String categoryLetter;
    private String name;
    private String smallIconURL, retinaIconURL, iconURL;
    private int color;
    private int order;
    private List<Skill> skills;
    private Grade grade;

    @Override
    public boolean containsSkill(Skill skill) {
        // Membership goes through List.contains, so it follows Skill.equals, and the skills list
        // must be non-null.
        return skills.contains(skill);
    }

    public String getCategoryLetter() {
        return categoryLetter;
    }

    @Override
    public int getColor() {
        return color;
    }

    //Getters and Setters
    @Override
    public String getName() {
        return name;
    }

    public String getFullName() {
        // The name is built as the letter, a period and a space, then the name: letter "B" with
        // name "Fractions" gives "B. Fractions".
        return categoryLetter + ". " + name;
    }

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public long getId() {
        return nodeId;
    }

    public Grade getGrade() {
        return grade;
    }

    public String getIconURL() {
        return iconURL;
    }

    public String getRetinaIconURL() {
        return retinaIconURL;
    }

    public List<Skill> getSkills() {
        return skills;
    }

    public String getSmallIconURL() {
        return smallIconURL;
    }

    public Subject getSubject() {
        // The grade stays null until setGrade runs, so a category that has not been indexed
        // reports no subject.
        return grade != null ? grade.getSubject() : null;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }

    public void setGrade(Grade grade) {
        this.grade = grade;
    }

    @Override
    public void setOrder(int order) {
        this.order = order;
    }

}
