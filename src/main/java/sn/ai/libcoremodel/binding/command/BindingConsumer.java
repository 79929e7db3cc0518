package sn.ai.libcoremodel.binding.command;

/**
 * An action taking the value a view hands over (text, position, checked state...).
 */
public interface BindingConsumer<T> {
    void call(T t);
}
