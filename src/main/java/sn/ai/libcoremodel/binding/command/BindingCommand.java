package sn.ai.libcoremodel.binding.command;

/**
 * A view-model command that layouts bind to views: execute() runs the action, execute(T) hands the
 * view's value to the consumer. Each command holds one of the two; the other call does nothing.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
