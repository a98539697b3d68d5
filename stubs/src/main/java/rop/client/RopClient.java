package rop.client;

/**
 * Stand-in for the rop client library, which no registry serves: a client bound to one service
 * URL and app key.
 */
public interface RopClient {
    ClientRequest buildClientRequest();

    void destroy();
}
