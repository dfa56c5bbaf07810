// Stand-in for the phenotype flag loader's helper handed to Dispatcher(11); none of its members is used.
package app.executor;

public abstract class ExecutorUtils {
}
