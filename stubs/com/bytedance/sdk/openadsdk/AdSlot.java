// Stand-in for the ad SDK's ad slot (not rebuilt): the slot id and the accepted image size.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    public final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static final class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            // The size is ignored here, whereas the SDK's builder keeps it for the request.
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
