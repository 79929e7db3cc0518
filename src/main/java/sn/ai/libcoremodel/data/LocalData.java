/*
 * Declares an empty data class with no fields or methods.
 */
package sn.ai.libcoremodel.data;

public class LocalData {
}
