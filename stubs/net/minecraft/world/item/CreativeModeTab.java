// Stand-in for Minecraft 1.20.1: a creative tab, filled by its generator.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final Builder builder;

    public CreativeModeTab(Builder builder) { this.builder = builder; }

    public ItemStack getIconItem() { return builder.icon.get(); }

    public Component getDisplayName() { return builder.title; }

    /** Fills the tab anew and gives its entries. */
    public List<ItemStack> getDisplayItems() {
        Output output = new Output();
        // Rebuilds the entries on every call and passes null parameters, whereas Minecraft builds
        // the contents with real display parameters and keeps them until they are rebuilt.
        builder.generator.accept(null, output);
        return output.items;
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    /** Takes the tab's entries; an item that the tab already holds is refused. */
    public static class Output {
        private final List<ItemStack> items = new ArrayList<>();

        public void m_246326_(ItemLike like) {
            Item item = like.m_5456_();
            if (items.stream().anyMatch(stack -> stack.m_150930_(item)))
                throw new IllegalStateException("Tab already holds " + item);
            items.add(new ItemStack(item));
        }
    }

    public static class Builder {
        private Supplier<ItemStack> icon;
        private Component title;
        private DisplayItemsGenerator generator;

        public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
        public Builder m_257941_(Component title) { this.title = title; return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
    }
}
