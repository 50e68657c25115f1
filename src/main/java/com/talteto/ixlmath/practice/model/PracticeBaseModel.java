/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package com.talteto.ixlmath.practice.model;

public abstract class PracticeBaseModel {
}
