/*
 * Declares an empty public class with no members of its own.
 */
package com.altalia.craftsmen;

public class DataBindingTriggerClass {
}
