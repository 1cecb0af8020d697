package com.example.srw.init;

import com.example.srw.blocks.ModBlocks;
import com.example.srw.item.ModItems;

import info.u_team.u_team_core.api.registry.CreativeModeTabRegister;
import info.u_team.u_team_core.api.registry.RegistryEntry;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class CustomMinecartCreativeTabs {

    public static final CreativeModeTabRegister CREATIVE_TABS = CreativeModeTabRegister.create("srw");

    /**
     * The tab icon is a HAENGEBAHN stack. Entries are added through ifPresent, so an absent
     * registry entry is skipped instead of failing the tab.
     */
    public static final RegistryEntry<CreativeModeTab> TAB = CREATIVE_TABS.register("tab", builder -> builder.m_257737_(() -> new ItemStack(ModItems.HAENGEBAHN.get())).m_257941_(Component.m_237115_("creativetabs.srw.tab")).m_257501_((parameters, output) -> {
        // Block
        ModBlocks.STAHLTRAEGER.ifPresent(output::m_246326_);
        ModBlocks.RAIL_CONSTRUCTION_BLOCK.ifPresent(output::m_246326_);
        ModBlocks.SUSPENDED_RAIL.ifPresent(output::m_246326_);
        // Each block is shown as its block item, so the item list below does not repeat these
        // blocks; it does not include HAENGEBAHN_CRAFTING either.
        ModBlocks.CURVEDRAIL.ifPresent(output::m_246326_);

        // Items

        ModItems.SWHEELS.ifPresent(output::m_246326_);
        ModItems.HAENGEBAHN.ifPresent(output::m_246326_);
    }));

    /**
     * The tab exists only after this register call has been made.
     */
    public static void register() {
        CREATIVE_TABS.register();
    }
}
