/*
 * Declares no members, so implementing it adds no methods and changes no behavior.
 */
package com.valsavik.launcher.proto;

public interface MessageMarker {
}
