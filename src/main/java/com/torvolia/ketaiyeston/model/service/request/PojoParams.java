package com.torvolia.ketaiyeston.model.service.request;

/**
 * JSON body {"pojo": ...} that the terminal-application calls post.
 */
public class PojoParams<T> {
    private T pojo;

    public T getPojo() {
        return pojo;
    }

    public void setPojo(T pojo) {
        this.pojo = pojo;
    }
}
