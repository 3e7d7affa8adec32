/*
 * An empty final class with no fields, constants or methods.
 */
package com.zenlalix.a7minworkout.common;

public final class Constants {

}
