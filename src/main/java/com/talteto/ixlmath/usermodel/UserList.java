/*
 * Wraps a list of UserSummary entries; getUsers returns the stored list itself, not a copy.
 */
package com.talteto.ixlmath.usermodel;

import java.util.ArrayList;

public class UserList {
    private ArrayList<UserSummary> users;

    public ArrayList<UserSummary> getUsers() {
        return users;
    }

}
