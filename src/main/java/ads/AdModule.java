/*
 * Contract for a module with two ids, lifecycle calls and message sending.
 */
package ads;

public interface AdModule {
    int getAdcModuleId();
    int getModuleId();

    boolean isActive();
    void close();
    void start();
    void sendMessage(DataMap data);
}
