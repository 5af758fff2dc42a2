/*
 * Empty class in the app's main package; it declares no members.
 */
package com.pelberen.app.main;

public class DataBindingInfo {
}
