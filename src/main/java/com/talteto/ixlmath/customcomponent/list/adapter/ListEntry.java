/*
 * Empty abstract base type with no members and no behavior.
 */
package com.talteto.ixlmath.customcomponent.list.adapter;

public abstract class ListEntry {
}
