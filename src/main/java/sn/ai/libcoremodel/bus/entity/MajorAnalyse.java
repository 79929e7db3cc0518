/*
 * Declares an empty class that holds no state or behavior yet.
 */
package sn.ai.libcoremodel.bus.entity;

public class MajorAnalyse {
}
