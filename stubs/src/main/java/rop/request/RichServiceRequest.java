package rop.request;

/**
 * Stand-in for the rop client library, which no registry serves: a service request names its
 * method, its version and the class its JSON reply is read into.
 */
public interface RichServiceRequest {
    String getMethod();

    String getVersion();

    Class<?> getResponseClass();
}
