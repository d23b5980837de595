// Stand-in for an internal of the AppLovin SDK's bundled player (com.applovin.exoplayer2, not served): never reached, as no ad plays.
package com.applovin.exoplayer2.m;

public class o_2 {
}
