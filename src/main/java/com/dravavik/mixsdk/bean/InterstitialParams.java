/*
 * An empty type holding no data; tests pass a fresh instance.
 */
package com.dravavik.mixsdk.bean;

public class InterstitialParams {
}
