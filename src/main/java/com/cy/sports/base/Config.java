/*
 * Declares an empty class with no fields or methods.
 */
package com.cy.sports.base;

public class Config {
}
