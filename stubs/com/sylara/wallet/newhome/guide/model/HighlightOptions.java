// Stand-in for the wallet SDK's newbie-guide highlight options: the tip placed beside the
// highlight and the callbacks for taps on the highlight and on the mask.
package com.sylara.wallet.newhome.guide.model;

import newhome.GuideCallback;

public class HighlightOptions {
    public RelativeGuide relativeGuide;
    public GuideCallback onHighlightClickListener;
    public GuideCallback onMaskClickListener;

    public static class Builder {
        private final HighlightOptions options = new HighlightOptions();

        public Builder setRelativeGuide(RelativeGuide relativeGuide) {
            options.relativeGuide = relativeGuide;
            return this;
        }

        public Builder setOnHighlightClickListener(GuideCallback listener) {
            options.onHighlightClickListener = listener;
            return this;
        }

        public Builder setOnMaskClickListener(GuideCallback listener) {
            options.onMaskClickListener = listener;
            return this;
        }

        public HighlightOptions build() {
            return options;
        }
    }
}
