// Stand-in for the myTarget SDK (com.my.target, not served): never reached, as no ad loads.
package com.my.target.common.models;

public class ImageData {
}
