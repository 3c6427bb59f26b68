/** The game draws for real: Robolectric's native graphics. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.galsaria.stardashf;

import org.robolectric.annotation.GraphicsMode;
