/* Stand-in for the cocos2d-x game's native library, libcocos2dcpp: empty, so that
   PippasAdventure's System.loadLibrary("cocos2dcpp") finds a library to load. */
