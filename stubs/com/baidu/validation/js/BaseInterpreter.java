/* Stand-in for the verification SDK's BaseInterpreter (served by no registry): the base of its JS-bridge interpreters, which know their name. */
package com.baidu.validation.js;

public abstract class BaseInterpreter {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
