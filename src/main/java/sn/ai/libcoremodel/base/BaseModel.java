package sn.ai.libcoremodel.base;

/**
 * Base of the data models a {@link BaseViewModel} is built with.
 */
public class BaseModel {
}
