// Stand-in for the Tencent IM SDK (a plain stand-in for the IM service): one element of a message.
package com.tencent.imsdk;

public class TIMElem {
}
