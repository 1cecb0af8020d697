/*
 * Declares the mod's items in a Forge deferred register under the srw namespace. Each entry is a
 * supplier, so ModBlocks handles are read only when the register creates the items. Four entries
 * wrap ModBlocks blocks in BlockItems, HAENGEBAHN and HAENGEBAHN_CRAFTING both create
 * CustomRailcarItem, and SWHEELS is a plain Item.
 */
package com.example.srw.item;

import com.example.srw.blocks.ModBlocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "srw");

    public static final RegistryObject<Item> STAHLTRAEGER = ITEMS.register("stahltraeger",
            () -> new BlockItem(ModBlocks.STAHLTRAEGER.get(), new Item.Properties()));
    public static final RegistryObject<Item> SUSPENDED_RAIL = ITEMS.register("suspended_rail",
            () -> new BlockItem(ModBlocks.SUSPENDED_RAIL.get(), new Item.Properties()));

    /**
     * The railcar item, registered as "haengebahn". Assets and lookups follow that id.
     */
    public static final RegistryObject<Item> HAENGEBAHN = ITEMS.register("haengebahn",
            () -> new CustomRailcarItem(new Item.Properties()
                    .m_41487_(1))); // Unstackable
    /**
     * A CustomRailcarItem, so that using it first turns it into HAENGEBAHN in the hand.
     */
    public static final RegistryObject<Item> HAENGEBAHN_CRAFTING = ITEMS.register("haengebahn_crafting",
            () -> new CustomRailcarItem(new Item.Properties()));
    /**
     * The registry id is railconstructionblock, with no underscore, so asset and lookup names must
     * use that spelling rather than the field name.
     */
    public static final RegistryObject<Item> RAIL_CONSTRUCTION_BLOCK = ITEMS.register("railconstructionblock",
            () -> new BlockItem(ModBlocks.RAIL_CONSTRUCTION_BLOCK.get(), new Item.Properties()));
    /**
     * SWHEELS is a plain Item with default properties and no behaviour of its own.
     */
    public static final RegistryObject<Item> SWHEELS = ITEMS.register("swheels",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CURVEDRAIL = ITEMS.register("curvedrail",
            () -> new BlockItem(ModBlocks.CURVEDRAIL.get(), new Item.Properties()));

}
