/*
 * Bundles a target View, a user name and three int settings (global, force, type) for one render
 * request, exposed both as public fields and as getter and setter pairs.
 */
package com.baidu.speech.spil.sdk.comm;

import android.view.View;

public class RenderParam{
    public View viewHandle;
    public String userName;
    public int global;
    public int force;
    public int type;

    /**
     * The View is left out of the text, so logging the object never calls the view's own toString.
     */
    @Override
    public String toString() {
        return "RenderParam{" +
                "userName=" + userName +
                ", global=" + global +
                ", force=" + force +
                ", type=" + type +
                '}';
    }

    public View getViewHandle() {
        return viewHandle;
    }

    public String getUserName() {
        return userName;
    }

    public int getType() {
        return type;
    }

    public int getGlobal() {
        return global;
    }

    public int getForce() {
        return force;
    }

    public void setViewHandle(View viewHandle) {
        this.viewHandle = viewHandle;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGlobal(int global) {
        this.global = global;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public RenderParam(){}

    /**
     * Arguments arrive as type, global, force, an order different from the field declarations, so
     * positional callers must follow this signature.
     */
    public RenderParam(View viewHandle, String userName, int type, int global, int force) {
        this.viewHandle = viewHandle;
        this.userName = userName;
        this.type = type;
        this.global = global;
        this.force = force;
    }
}
