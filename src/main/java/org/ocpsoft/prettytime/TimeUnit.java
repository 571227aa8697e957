/*
 * Declares two abstract methods, a and b, each taking no arguments and returning a long.
 */
package org.ocpsoft.prettytime;

public interface TimeUnit {

    long a();

    long b();
}
