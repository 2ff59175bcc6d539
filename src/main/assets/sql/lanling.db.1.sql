-- lanling.db version 1: the config store (app.entity.ConfigEntity)
CREATE TABLE IF NOT EXISTS `config` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `uid` VARCHAR, `k` VARCHAR, `v` VARCHAR);
CREATE INDEX IF NOT EXISTS `config_uid_k` ON `config` (`uid`, `k`);
