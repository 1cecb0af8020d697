/*
 * Loads the mod once for the client side, then checks each of its jobs through the paths the game
 * uses: Forge registries for blocks, items, the railcar entity type and the creative tab; a
 * block's survival check; the suspended rail's pass hook; an item's use on a block; entity
 * interaction and dismounting; the Forge event bus; the renderers the loader collected; and the
 * state definitions kept at client setup. Only the loader and what it registered are shared, so
 * load() runs first. Each test builds its own Level, players and carts through the helpers, so no
 * block or entity carries over.
 */
package com.example.srw;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.example.srw.blocks.CurvedRail;
import com.example.srw.blocks.ModBlocks;
import com.example.srw.blocks.SuspendedRailBlock;
import com.example.srw.client.render.CustomRailcarRenderer;
import com.example.srw.entity.CustomRailcarEntity;
import com.example.srw.entity.ModEntities;
import com.example.srw.init.CustomMinecartCreativeTabs;
import com.example.srw.item.CustomRailcarItem;
import com.example.srw.item.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import info.u_team.u_team_core.util.ModelUtil;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MinecartItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.RailShape;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each job of the mod, loaded by the stand-in loader on the client and used through Minecraft's hooks. */
class SuspendedRailwayTest {
    /**
     * The spawn checks trace from here: a cart placed on the rail at POS stands at (10.5, 65,
     * -2.5), that is x + 0.5, y + 1 and z + 0.5, the centre of the block's top face.
     */
    private static final BlockPos POS = new BlockPos(10, 64, -3);
    /**
     * Kept after loading because the renderer test reads the renderers it collected for each
     * entity type.
     */
    private static StandInLoader loader;

    @BeforeAll
    static void load() throws Exception {
        // Loading for the client side is what gives the renderer and client-setup tests their
        // data.
        loader = StandInLoader.load(CustomMinecartMod.class, Dist.CLIENT);
    }

    /**
     * Every id of the mod is in the srw namespace, so id("tab") is srw:tab.
     */
    private static ResourceLocation id(String path) { return new ResourceLocation("srw", path); }

    /** A level with the block at POS, standing on a rail construction block. */
    private static Level levelWith(boolean clientSide, Block block) {
        // Each call makes a new Level, so tests never see each other's blocks; clientSide picks
        // which side the mod's code runs as.
        Level level = new Level(clientSide);
        // The rails pass their survival check on this block and fail on air and on the steel beam,
        // so the support goes below POS.
        level.m_46597_(POS.m_7495_(), ModBlocks.RAIL_CONSTRUCTION_BLOCK.get().m_49966_());
        level.m_46597_(POS, block.m_49966_());
        return level;
    }

    private static Player holding(Level level, Item item) {
        // The stack holds one item, which lets the spawn tests tell a used-up item (count 0) from
        // a kept one (count 1).
        Player player = new Player(level);
        player.m_21008_(MAIN_HAND, new ItemStack(item));
        return player;
    }

    /** Uses the held item on the block, as Minecraft does: through the item of the stack in hand. */
    private static InteractionResult use(Player player, BlockPos pos) {
        // Calling the item of the held stack, not a mod class directly, runs whichever registered
        // item the player holds, with its override of this method.
        return player.m_21120_(MAIN_HAND).m_41720_().m_6225_(new UseOnContext(player, MAIN_HAND, pos));
    }

    /** A vanilla minecart at (x, y, z), which may be told not to do rail functions. */
    private static AbstractMinecart vanillaCart(Level level, boolean railFunctions, double x, double y, double z) {
        // The railcar's entity type only supplies a type; overriding shouldDoRailFunctions lets
        // pass() check that the rail leaves carts alone when they opt out.
        AbstractMinecart cart = new AbstractMinecart(ModEntities.CUSTOM_RAILCAR.get(), level) {
            @Override public Type m_6064_() { return Type.RIDEABLE; }
            @Override public Item m_213728_() { return null; }
            @Override public boolean shouldDoRailFunctions() { return railFunctions; }
        };
        cart.m_6034_(x, y, z);
        return cart;
    }

    private static void assertAt(double x, double y, double z, Vec3 actual) {
        // Compares the three coordinates as one array within 1e-6, which absorbs floating-point
        // error such as a size got as a difference of box edges.
        assertArrayEquals(new double[] {x, y, z}, new double[] {actual.f_82479_, actual.f_82480_, actual.f_82481_}, 1e-6);
    }

    private static Vec3 at(Entity entity) { return new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()); }

    @Test
    void loadRegistersTheBlocksItemsRailcarAndTab() {
        // Each of the four blocks must be registered and have an item under the same id whose
        // getBlock is that very block.
        for (String name : List.of("stahltraeger", "suspended_rail", "railconstructionblock", "curvedrail")) {
            Block block = ForgeRegistries.BLOCKS.getValue(id(name));
            assertNotNull(block, name);
            assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(id(name))).getBlock(), name);
        }
        Item railcar = ForgeRegistries.ITEMS.getValue(id("haengebahn"));
        assertInstanceOf(CustomRailcarItem.class, railcar);
        assertEquals(1, railcar.getMaxStackSize());
        assertNotNull(ForgeRegistries.ITEMS.getValue(id("haengebahn_crafting")));
        assertNotNull(ForgeRegistries.ITEMS.getValue(id("swheels")));
        // Exactly seven items: the four block items plus haengebahn, haengebahn_crafting and
        // swheels, so nothing else may be registered.
        assertEquals(7, ForgeRegistries.ITEMS.getKeys().size());
        assertSame(ModEntities.CUSTOM_RAILCAR.get(), ForgeRegistries.ENTITY_TYPES.getValue(id("custom_railcar")));
        AABB box = new CustomRailcarEntity(new Level(false), 0, 0, 0).m_20191_();
        // Width, height and depth of the railcar's box, each taken as max minus min on its axis,
        // must all be 0.98.
        assertAt(0.98, 0.98, 0.98, new Vec3(box.f_82291_ - box.f_82288_, box.f_82292_ - box.f_82289_, box.f_82293_ - box.f_82290_));
        assertSame(CustomMinecartCreativeTabs.TAB.get(), ForgeRegistries.CREATIVE_MODE_TABS.getValue(id("tab")));
    }

    @Test
    void creativeTabHoldsEachEntryOnceInOrder() {
        CreativeModeTab tab = CustomMinecartCreativeTabs.TAB.get();
        assertSame(ModItems.HAENGEBAHN.get(), tab.getIconItem().m_41720_());
        assertEquals("creativetabs.srw.tab", tab.getDisplayName().key());
        // List equality checks order and count at once: each entry appears once, the crafting
        // railcar is absent, the curved rail follows the suspended rail and the railcar comes
        // last.
        assertEquals(List.of(ModItems.STAHLTRAEGER.get(), ModItems.RAIL_CONSTRUCTION_BLOCK.get(),
                        ModItems.SUSPENDED_RAIL.get(), ModItems.CURVEDRAIL.get(), ModItems.SWHEELS.get(), ModItems.HAENGEBAHN.get()),
                tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }

    @Test
    void curvedRailDefaultsToNorthSouthDryAndTakesCurves() {
        BlockState state = ModBlocks.CURVEDRAIL.get().m_49966_();
        assertEquals(RailShape.NORTH_SOUTH, state.m_61143_(CurvedRail.SHAPE));
        assertFalse(state.m_61143_(CurvedRail.f_152149_));
        // Ten is every RailShape value, the four curves among them; a property limited to straight
        // and ascending shapes would have six.
        assertEquals(10, CurvedRail.SHAPE.values().size());
        assertEquals(RailShape.SOUTH_EAST, state.m_61124_(CurvedRail.SHAPE, RailShape.SOUTH_EAST).m_61143_(CurvedRail.SHAPE));
        assertTrue(state.m_61124_(CurvedRail.f_152149_, true).m_61143_(CurvedRail.f_152149_));
    }

    @Test
    void railsStandOnlyOnTheSolidRailConstructionBlock() {
        // The steel beam is a plain Block, not a RailConstructionBlock subclass, which is why the
        // rails must refuse it as support.
        assertEquals(Block.class, ModBlocks.STAHLTRAEGER.get().getClass());
        for (Block rail : List.of(ModBlocks.CURVEDRAIL.get(), ModBlocks.SUSPENDED_RAIL.get())) {
            Level level = new Level(false);
            // The same level is reused and only the block under POS changes, so each assertion
            // isolates one support: air, then the steel beam, then the rail construction block.
            assertFalse(rail.m_7898_(rail.m_49966_(), level, POS), "on air");
            level.m_46597_(POS.m_7495_(), ModBlocks.STAHLTRAEGER.get().m_49966_());
            assertFalse(rail.m_7898_(rail.m_49966_(), level, POS), "on the steel beam");
            level.m_46597_(POS.m_7495_(), ModBlocks.RAIL_CONSTRUCTION_BLOCK.get().m_49966_());
            assertTrue(rail.m_7898_(rail.m_49966_(), level, POS), "on the rail construction block");
            assertTrue(level.m_8055_(POS.m_7495_()).m_60796_(level, POS.m_7495_()));
            assertFalse(rail.m_49966_().m_60796_(level, POS));
        }
    }

    /** The motion of a cart after one pass over a suspended rail of the shape, with a steel beam at wall. */
    private static Vec3 pass(RailShape shape, BlockPos wall, double x, double z, boolean railFunctions) {
        SuspendedRailBlock rail = ModBlocks.SUSPENDED_RAIL.get();
        BlockState state = rail.m_49966_().m_61124_(rail.m_7978_(), shape);
        // The cart sits at the origin, away from POS, with motion (x, -0.5, z); only the position
        // handed to onMinecartPass ties it to the rail, and the single call makes the returned
        // motion the effect of one pass.
        Level level = levelWith(false, rail);
        // The optional wall is a steel beam beside POS; null leaves that side as air.
        if (wall != null) level.m_46597_(wall, ModBlocks.STAHLTRAEGER.get().m_49966_());
        AbstractMinecart cart = vanillaCart(level, railFunctions, 0, 0, 0);
        cart.m_20334_(x, -0.5, z);
        rail.onMinecartPass(state, level, POS, cart);
        return cart.m_20184_();
    }

    @Test
    void suspendedRailPushesStoppedCartsOffWallsAndKeepsOthersAtLeastAtMinimumSpeed() {
        // Null level and state are passed, so the answer must not depend on them.
        assertTrue(ModBlocks.SUSPENDED_RAIL.get().canMakeSlopes(null, null, POS));
        // Worked cases, each keeping y at -0.5: a cart at 0.003 on an east-west rail with a wall
        // to the west is pushed to 0.01, east and away from the wall; on a north-south rail with a
        // wall to the south its z becomes -0.01, north; without a wall, on an ascending shape, or
        // when the cart opts out of rail functions, the motion stays (0.003, -0.5, 0.004).
        assertAt(0.01, -0.5, 0.004, pass(RailShape.EAST_WEST, POS.m_122024_(), 0.003, 0.004, true));
        assertAt(0.003, -0.5, -0.01, pass(RailShape.NORTH_SOUTH, POS.m_122019_(), 0.003, 0.004, true));
        assertAt(0.003, -0.5, 0.004, pass(RailShape.EAST_WEST, null, 0.003, 0.004, true));
        assertAt(0.003, -0.5, 0.004, pass(RailShape.ASCENDING_EAST, POS.m_122024_(), 0.003, 0.004, true));
        assertAt(0.003, -0.5, 0.004, pass(RailShape.EAST_WEST, POS.m_122024_(), 0.003, 0.004, false));
        // A moving cart at 0.03 is raised to 0.09 only when doing rail functions, and one at 0.2
        // is left as it is; the 0.003 cart of the no-wall case is not raised, so such slow motion
        // counts as stopped, not as moving.
        assertAt(0.09, -0.5, 0, pass(RailShape.EAST_WEST, null, 0.03, 0, true));
        assertAt(0.03, -0.5, 0, pass(RailShape.EAST_WEST, null, 0.03, 0, false));
        assertAt(0.2, -0.5, 0, pass(RailShape.EAST_WEST, null, 0.2, 0, true));
    }

    @Test
    void railcarItemPlacesACartOnCustomRailsOnTheServerOnly() {
        Level server = levelWith(false, ModBlocks.SUSPENDED_RAIL.get());
        Player player = holding(server, ModItems.HAENGEBAHN.get());
        // On the server one use spawns a railcar at the centre of the top face of POS and uses up
        // the single item.
        assertEquals(SUCCESS, use(player, POS));
        assertAt(10.5, 65, -2.5, at((CustomRailcarEntity) server.entities.get(0)));
        assertEquals(0, player.m_21120_(MAIN_HAND).m_41613_());
        server.m_46597_(POS.m_122029_(), ModBlocks.STAHLTRAEGER.get().m_49966_());
        // A steel beam is not a custom rail: a fresh railcar item fails on it and the entity count
        // stays at one.
        assertEquals(FAIL, use(holding(server, ModItems.HAENGEBAHN.get()), POS.m_122029_()));
        assertEquals(1, server.entities.size());

        Level curved = levelWith(false, ModBlocks.CURVEDRAIL.get());
        Player curvedPlayer = holding(curved, ModItems.HAENGEBAHN.get());
        assertEquals(SUCCESS, use(curvedPlayer, POS));
        assertAt(10.5, 65, -2.5, at((CustomRailcarEntity) curved.entities.get(0)));
        assertEquals(0, curvedPlayer.m_21120_(MAIN_HAND).m_41613_());

        Level client = levelWith(true, ModBlocks.SUSPENDED_RAIL.get());
        Player clientPlayer = holding(client, ModItems.HAENGEBAHN.get());
        // On the client the use still reports SUCCESS, yet nothing spawns and the stack keeps its
        // item; spawning and using up happen on the server only.
        assertEquals(SUCCESS, use(clientPlayer, POS));
        assertTrue(client.entities.isEmpty());
        assertEquals(1, clientPlayer.m_21120_(MAIN_HAND).m_41613_());
    }

    @Test
    void craftingRailcarIsTurnedIntoARailcarWhenUsed() {
        Level level = levelWith(false, ModBlocks.SUSPENDED_RAIL.get());
        Player player = holding(level, ModItems.HAENGEBAHN_CRAFTING.get());
        // Used on a rail, the crafting railcar acts like the railcar: it spawns a
        // CustomRailcarEntity and is used up.
        assertEquals(SUCCESS, use(player, POS));
        assertInstanceOf(CustomRailcarEntity.class, level.entities.get(0));
        assertEquals(0, player.m_21120_(MAIN_HAND).m_41613_());

        Player other = holding(level, ModItems.HAENGEBAHN_CRAFTING.get());
        level.m_46597_(POS.m_122029_(), ModBlocks.STAHLTRAEGER.get().m_49966_());
        // On a steel beam placing fails, yet the held item has become the railcar item, so the
        // swap does not wait for a successful placement.
        assertEquals(FAIL, use(other, POS.m_122029_()));
        assertSame(ModItems.HAENGEBAHN.get(), other.m_21120_(MAIN_HAND).m_41720_());
    }

    @Test
    void railcarSeatsOneRiderBelowAndLetsHimOffBeside() {
        Level server = new Level(false);
        CustomRailcarEntity cart = new CustomRailcarEntity(server, 10, 64, 10);
        Player rider = new Player(server);
        // The first player is seated; with the cart at y 64 the rider ends at 60.4, 3.6 below,
        // hanging under the car.
        assertEquals(SUCCESS, cart.m_6096_(rider, MAIN_HAND));
        assertSame(cart, rider.m_20202_());
        assertEquals(60.4, rider.m_20186_(), 1e-9);
        // The seat holds one rider, so a second player gets PASS and the passenger list keeps only
        // the first.
        assertEquals(PASS, cart.m_6096_(new Player(server), MAIN_HAND));
        assertEquals(List.of(rider), cart.m_20197_());
        // Dismounting sets the rider one block east of and three below the cart: (10 + 1, 64 - 3,
        // 10).
        rider.m_8127_();
        assertAt(11, 61, 10, at(rider));
        assertTrue(cart.m_20197_().isEmpty());
        // The culling box reaches 3 below the collision box and shares its top, so a rider hanging
        // under the car is drawn while the car is in view.
        assertEquals(cart.m_20191_().f_82289_ - 3, cart.m_6921_().f_82289_, 1e-9);
        assertEquals(cart.m_20191_().f_82292_, cart.m_6921_().f_82292_, 1e-9);
        assertSame(ModItems.HAENGEBAHN.get(), cart.m_213728_());
        assertEquals(AbstractMinecart.Type.RIDEABLE, cart.m_6064_());

        Level client = new Level(true);
        CustomRailcarEntity clientCart = new CustomRailcarEntity(client, 0, 64, 0);
        // On the client, interaction still answers SUCCESS but seats nobody.
        assertEquals(SUCCESS, clientCart.m_6096_(new Player(client), MAIN_HAND));
        assertTrue(clientCart.m_20197_().isEmpty());
    }

    private static boolean cancelled(Level level, Item held, BlockPos pos) {
        // Forge's post returns true when a listener cancelled the event, which is how the
        // handler's refusal shows.
        return MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(holding(level, held), MAIN_HAND, pos));
    }

    @Test
    void vanillaMinecartsAreKeptOffTheCustomRails() {
        Level level = levelWith(false, ModBlocks.SUSPENDED_RAIL.get());
        // A curved rail south of POS (z + 1) lets one level test both custom rails.
        level.m_46597_(POS.m_122019_(), ModBlocks.CURVEDRAIL.get().m_49966_());
        Item minecart = new MinecartItem(AbstractMinecart.Type.RIDEABLE, new Item.Properties());
        // A vanilla minecart item is refused on either custom rail and allowed on a steel beam
        // east of POS; the railcar item is not refused on the rail.
        assertTrue(cancelled(level, minecart, POS));
        assertTrue(cancelled(level, minecart, POS.m_122019_()));
        level.m_46597_(POS.m_122029_(), ModBlocks.STAHLTRAEGER.get().m_49966_());
        assertFalse(cancelled(level, minecart, POS.m_122029_()));
        assertFalse(cancelled(level, ModItems.HAENGEBAHN.get(), POS));

        // The refused cart's y of 65 floors to block (10, 65, -3), just above POS, and it is
        // marked removed; the accepted vanilla cart at y 64 is inside POS itself, and the mod's
        // railcar is accepted at y 65; level.entities lists only accepted entities, in the order
        // added.
        AbstractMinecart onRail = vanillaCart(level, true, 10.5, 65, -2.5);
        assertFalse(level.m_7967_(onRail));
        assertTrue(onRail.m_213877_());
        AbstractMinecart elsewhere = vanillaCart(level, true, 10.5, 64, -2.5);
        CustomRailcarEntity ours = new CustomRailcarEntity(level, 10.5, 65, -2.5);
        assertTrue(level.m_7967_(elsewhere));
        assertTrue(level.m_7967_(ours));
        assertEquals(List.of(elsewhere, ours), level.entities);
    }

    /** The vertices of a railcar that moved by (x, z), checking its texture and that the pose is left as found. */
    private static List<Vector3f> render(EntityRenderer<CustomRailcarEntity> renderer, double x, double z) {
        PoseStack poseStack = new PoseStack();
        // A copy of the starting pose, compared after rendering, shows that every push of the pose
        // stack was matched by a pop.
        Matrix4f before = new Matrix4f(poseStack.pose());
        List<Vector3f> vertices = new ArrayList<>();
        // The buffer checks that each requested render type uses the railcar texture and hands
        // back a consumer that records every vertex position.
        renderer.m_7392_(new CustomRailcarEntity(new Level(true), x, 64, z), 0, 0, poseStack, type -> {
            assertEquals(id("textures/entity/minecart/custom.png"), type.texture());
            return (vx, vy, vz) -> vertices.add(new Vector3f(vx, vy, vz));
        }, 0xF000F0);
        assertEquals(before, poseStack.pose());
        return vertices;
    }

    private static double extent(List<Vector3f> vertices, int axis) {
        // Size along one axis, 0 for x, 1 for y and 2 for z: the largest coordinate minus the
        // smallest.
        return vertices.stream().mapToDouble(v -> v.get(axis)).max().getAsDouble()
                - vertices.stream().mapToDouble(v -> v.get(axis)).min().getAsDouble();
    }

    @Test
    @SuppressWarnings("unchecked")
    void railcarRendererDrawsTheFivePartsTurnedToTheHeading() {
        EntityRenderer<CustomRailcarEntity> renderer =
                (EntityRenderer<CustomRailcarEntity>) loader.renderers.get(ModEntities.CUSTOM_RAILCAR.get());
        assertInstanceOf(CustomRailcarRenderer.class, renderer);
        List<Vector3f> alongX = render(renderer, 1, 0);
        List<Vector3f> alongZ = render(renderer, 0, 1);
        // Eight corners are recorded per cube, so 480 vertices means 60 cubes across the five
        // parts.
        assertEquals(60 * 8, alongX.size());
        // The footprint must not be square, the x and z extents differing by more than 0.1, or the
        // swap checked next would prove nothing.
        assertTrue(Math.abs(extent(alongX, 0) - extent(alongX, 2)) > 0.1);
        // Heading along Z instead of X swaps the x and z extents, showing the model turned a
        // quarter turn.
        assertEquals(extent(alongX, 0), extent(alongZ, 2), 1e-4);
        assertEquals(extent(alongX, 2), extent(alongZ, 0), 1e-4);
    }

    @Test
    void clientSetupGivesTheSuspendedRailAStateDefinitionWithoutProperties() {
        // The definition client setup stored under srw:suspended_rail must give an empty m_61092_,
        // although the rail's own states carry a shape.
        assertTrue(ModelUtil.STATE_CONTAINERS.get(id("suspended_rail")).m_61092_().isEmpty());
    }
}
