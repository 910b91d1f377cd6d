/*
 * Has one abstract method, so a lambda or method reference can supply it.
 */
package callback;

/**
 * 无参数、无返回值的动作
 */
public interface Action {

    void run();
}
