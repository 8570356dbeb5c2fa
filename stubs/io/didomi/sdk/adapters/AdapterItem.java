// Stand-in for the Didomi consent SDK (io.didomi.sdk), which no registry serves: the rows of a legal text list: a footer
// space, a title with the vendor's name, and the text.
package io.didomi.sdk.adapters;

public abstract class AdapterItem {
    public static final ViewTypes reservation = new ViewTypes();

    public abstract String getId();

    public static final class ViewTypes {
        private ViewTypes() {
        }

        public int getFooterViewType() {
            return 1;
        }

        public int getReadMoreViewType() {
            return 2;
        }

        public int getDescriptionViewType() {
            return 3;
        }
    }

    public static final class FooterItem extends AdapterItem {
        @Override
        public String getId() {
            return "footer";
        }
    }

    public static final class ReadMoreItem extends AdapterItem {
        private final String name;
        private final String title;

        public ReadMoreItem(String name, String title) {
            this.name = name;
            this.title = title;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public String getId() {
            return "read_more_" + title;
        }
    }

    public static final class DescriptionItem extends AdapterItem {
        private final String description;

        public DescriptionItem(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public String getId() {
            return "description_" + description;
        }
    }
}
