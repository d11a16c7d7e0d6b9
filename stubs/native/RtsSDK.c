/* Stand-in for the Aliyun RTS native library (libRtsSDK) that MainActivity loads: intentionally empty. */
