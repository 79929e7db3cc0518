package sn.ai.libcoremodel.binding.command;

/**
 * An action without an argument, run by a {@link BindingCommand}.
 */
public interface BindingAction {
    void call();
}
