// Stand-in for the Xiaohongshu share SDK's message output, under the SDK's own name (the SDK can't
// be had): messages write themselves to it; no member of it is called.
package com.xingin.xhssharesdk.a;

public class g {
}
