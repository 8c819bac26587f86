/*
 * Abstract base requiring subclasses to implement a no-argument present() method.
 */
package com.quarerel.shuabaoauto.presenters;

abstract public class Presenter {
    abstract public void present();
}
