// Stand-in for the banner ad SDK: a banner request. It carries nothing, as nothing is sent.
package com.google.ads;

public final class AdRequest
{
    public AdRequest()
    {
    }
}
