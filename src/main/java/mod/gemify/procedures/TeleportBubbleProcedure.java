/*
 * On every item toss, checks whether the tossed stack is the bubble item and the tosser is a
 * server player. If so, it moves the entity tied to that stack to the player's respawn point. When
 * no respawn point is set, or it lies in another dimension, the current level's spawn is used. The
 * event handler only unpacks the player and stack, and execute does the work.
 */
package mod.gemify.procedures;

import mod.gemify.init.GemifyModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TeleportBubbleProcedure {
    @SubscribeEvent
    public static void onItemTossed(ItemTossEvent event) {
        execute(event.getPlayer(), event.getEntity().m_32055_());
    }

    public static void execute(Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;

        if (itemstack.m_41720_() == GemifyModItems.BUBBLE.get() && entity instanceof ServerPlayer _serverPlayer) {
            BlockPos spawnLoc = _serverPlayer.m_8961_();
            ResourceKey<Level> spawnWorld = _serverPlayer.m_8963_();

            // Fall back to the world spawn when no respawn point is set in the current dimension
            if (spawnLoc == null || !(_serverPlayer.m_9236_().m_46472_().equals(spawnWorld))) {
                spawnLoc = _serverPlayer.m_9236_().m_220360_();
            }

            // Block coordinates are used as they are. For example, respawn (10, 64, -5) targets
            // (10.0, 64.0, -5.0), a block corner rather than its centre.
            double setX = spawnLoc.m_123341_();
            double setY = spawnLoc.m_123342_();
            double setZ = spawnLoc.m_123343_();

            Entity itemEntity = itemstack.m_41609_();
            if (itemEntity != null) {
                itemEntity.m_6021_(setX, setY, setZ);
                // A ServerPlayer also has the position sent through its connection f_8906_,
                // keeping its own yaw and pitch.
                if (itemEntity instanceof ServerPlayer _movedPlayer) {
                    _movedPlayer.f_8906_.m_9774_(setX, setY, setZ, itemEntity.m_146908_(), itemEntity.m_146909_());
                }
            }
        }
    }
}
