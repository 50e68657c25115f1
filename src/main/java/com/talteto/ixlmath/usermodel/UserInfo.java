/*
 * Package-private fields that UserProfile reads directly; googleConversionValue is exposed there
 * as getCustomerLifetimeValue.
 */
package com.talteto.ixlmath.usermodel;

import com.talteto.ixlmath.obveLin.model.Subject;

import java.util.Date;
import java.util.List;

public class UserInfo {
    String contactFirstName;
    String contactLastName;
    String contactFullName;
    /**
     * May be null; UserProfile's avatar getters then return null URLs.
     */
    AvatarInfo avatarInfo;
    String email;
    String displayName;
    String username;
    String secretWord;
    Integer studentGrade;
    String subregion;
    String phone;
    List<SubAccount> subAccounts;
    Subject[] subscriptionInfo;
    Double googleConversionValue;
    Date firstFamilySubscriptionDate;

}
