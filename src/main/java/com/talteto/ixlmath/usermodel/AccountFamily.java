/*
 * Names the account families an AccountInfo can hold: IOS or WEB.
 */
package com.talteto.ixlmath.usermodel;

enum AccountFamily {
    IOS,
    WEB
}
