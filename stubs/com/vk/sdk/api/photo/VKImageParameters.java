// Stand-in for the VK SDK's image parameters.
package com.vk.sdk.api.photo;

public class VKImageParameters {
    public static VKImageParameters jpgImage(float quality) {
        return new VKImageParameters();
    }
}
