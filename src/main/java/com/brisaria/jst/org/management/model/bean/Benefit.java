/*
 * Declares an empty public class with no fields or methods.
 */
package com.brisaria.jst.org.management.model.bean;

public class Benefit {

}
